package com.rentebex.android;

import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
   @Test
   public void loadsApplicationAndActivity() {
      assertTrue(RuntimeEnvironment.getApplication() instanceof RentebexApplication);
      assertTrue(Robolectric.buildActivity(MainActivity.class).setup().get() != null);
   }
}
