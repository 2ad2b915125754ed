/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.dorvino.common.data.repository.dynamic;

class DynamicHolder {
}
