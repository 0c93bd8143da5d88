/*
 * Creates a new ReportReasonsAdapter on each invocation, so no instance is shared.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow

object ReportReasonsAdapterFactory : () -> ReportReasonsAdapter {
    override fun invoke(): ReportReasonsAdapter {
        return ReportReasonsAdapter()
    }
}
