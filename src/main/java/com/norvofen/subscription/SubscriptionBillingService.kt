package com.norvofen.subscription
