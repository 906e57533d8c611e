package com.norvofen.biometrics
