/*
 * Handler subclass with no overrides, bound to the creating thread's looper.
 */
package com.velrifen.elcustomization.ui.home.synchronize

import android.os.Handler

internal class PromptHandler : Handler()
