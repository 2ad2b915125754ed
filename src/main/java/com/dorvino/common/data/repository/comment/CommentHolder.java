/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.dorvino.common.data.repository.comment;

class CommentHolder {
}
