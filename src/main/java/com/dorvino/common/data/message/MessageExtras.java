/*
 * Declares an empty package-private type with no fields or methods.
 */
package com.dorvino.common.data.message;

class MessageExtras {
}
