package com.yourname.qaqaccounting;

import app.core.LicenseHelper;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import server.LicenseServerStub;

/** Starts the app server's stand-in (stubs/server) on 127.0.0.1, points the app's server setting at it, stops it after. */
public final class LicenseServerRule extends ExternalResource {
    public LicenseServerStub stub;

    @Override
    protected void before() throws Throwable {
        stub = LicenseServerStub.start(0);
        LicenseHelper.getLicensePrefs(RuntimeEnvironment.getApplication()).edit()
                .putString(LicenseHelper.KEY_SERVER_URL, stub.baseUrl()).commit();
    }

    @Override
    protected void after() {
        stub.close();
    }
}
