/*
 * Declares an empty class with no members or behaviour.
 */
package com.norsanix.app.nativemodules.common.data.local

class InstasolvDatabase
