package com.norvofen;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * A plain main() that boots Robolectric (through JUnitCore, without surefire) and runs
 * LaunchScreenshot: mvn -q test-compile exec:exec@launch [-Dactivity=... -Dextras=...]
 */
public final class LaunchApp {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(LaunchScreenshot.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
