/*
 * Checks that the preferences serializer's default is the automatic theme with the warning not yet
 * shown, and that a value written to a byte stream reads back equal.
 */
package dev.telmelor.pinnit.data;

import static org.junit.Assert.assertEquals;

import dev.telmelor.pinnit.data.preferences.AppPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class AppPreferencesTest {
  @Test
  public void serializerReadsBackWhatItWrote() {
    AppPreferences.Serializer serializer = new AppPreferences.Serializer();
    assertEquals(new AppPreferences(AppPreferences.Theme.AUTO, false),
        serializer.getDefaultValue());
    AppPreferences preferences =
        serializer.getDefaultValue().withTheme(AppPreferences.Theme.DARK).withOemWarningShown();
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    serializer.writeTo(preferences, output, null);
    assertEquals(preferences,
        serializer.readFrom(new ByteArrayInputStream(output.toByteArray()), null));
  }
}
