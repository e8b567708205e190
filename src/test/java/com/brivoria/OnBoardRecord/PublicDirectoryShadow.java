package com.brivoria.OnBoardRecord;

import android.os.Environment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/**
 * Robolectric's Environment creates every public directory that is asked for; a device does not.
 * The app tells a new user from an old one (trial, purchase marker folders) by whether such a folder
 * exists, so the tests get the device's behaviour.
 */
@Implements(Environment.class)
public class PublicDirectoryShadow extends ShadowEnvironment {

    @Implementation
    protected static File getExternalStoragePublicDirectory(String type) {
        File root = Environment.getExternalStorageDirectory();
        return type == null ? root : new File(root, type);
    }
}
