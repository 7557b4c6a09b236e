package com.seldano.covermade;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.seldano.covermade.activity.ShanpingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        ShanpingActivity a = Robolectric.buildActivity(ShanpingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(a);
    }
}
