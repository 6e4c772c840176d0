/*
 * Checks under Robolectric that every constant in R's nested classes resolves to a resource of
 * this package whose type matches the nested class name and whose entry matches the field name,
 * then spot-checks several resource values.
 */
package com.obvenix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.graphics.Color;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void everyIdResolvesToItsTypeAndName() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals("com.obvenix.customer", res.getResourcePackageName(id));
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Field names use underscores where entry names may have dots, so an entry "a.b" must
        // match the field a_b.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
        count++;
      }
    }
    // The total covers fields across all nested classes, so adding or removing any resource
    // changes it.
    assertEquals(47, count);
    assertEquals("Customer", res.getString(R.string.app_name));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(Color.WHITE, res.getColor(R.color.colorPrimary, null));
    assertNotNull(res.getDrawable(R.drawable.splashscreen_logo, null));
    // try-with-resources closes the raw stream even when the assertion fails.
    try (InputStream in = res.openRawResource(R.raw.keep)) {
      assertEquals("<resources />\n", new String(in.readAllBytes()));
    }
  }
}
