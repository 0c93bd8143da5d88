/*
 * Has no fields, so Gson keeps none of the matching JSON object.
 */
package com.norsanix.app.nativemodules.common.data.model.instantMatch

class NcertExercise {
}
