// Stand-in for the phone's OpenGL ES device where Robolectric hosts AndroidLauncher: Robolectric
// has no EGL, so libGDX's GLES 2.0 check is answered here as a GLES 2.0 device answers it.
package com.valrevel.game;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
