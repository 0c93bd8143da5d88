/*
 * Each invocation creates a new single-thread executor, which runs its tasks one at a time.
 */
package com.norsanix.app.nativemodules.instasolv.camera_and_crop

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal object CallbackExecutorFactory :
    () -> ExecutorService by ({ Executors.newSingleThreadExecutor() })
