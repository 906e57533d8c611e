package com.norvofen.hamroWebServer.appVersion
