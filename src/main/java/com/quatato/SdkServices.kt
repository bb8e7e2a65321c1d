package com.quatato

/** The service locator, under the name the configuration epics use. */
typealias SdkServices = Services
