/*
 * Declares an empty class with no fields or methods.
 */
package com.jallerex.yunlibrary.utils

class `City$$ExternalSyntheticBackport0`
