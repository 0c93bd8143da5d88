/*
 * Declares an empty Book class with no fields or behaviour.
 */
package com.norsanix.app.nativemodules.common.data.model.instantMatch

class Book
