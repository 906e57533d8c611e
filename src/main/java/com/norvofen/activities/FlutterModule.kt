/*
 * Registers the Flutter feature as a dynamic module named by its entry point class.
 */
package com.norvofen.activities

object FlutterModule: DynamicModule("hamro_flutter", "com.norvofen.flutter.FlutterEntryPoint")
