/*
 * Subclasses FileProvider with no overrides, giving the app its own provider class to declare.
 */
package com.gd.updater

import androidx.core.content.FileProvider

class ApkFileProvider : FileProvider()
