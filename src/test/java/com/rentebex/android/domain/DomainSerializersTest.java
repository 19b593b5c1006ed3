/*
 * Finds each compiled Companion class of the domain package on disk, loads its outer type and
 * checks that type's kotlinx serializer: enums need an ENUM descriptor with one element per
 * constant and must reject an unknown name, while other types must encode a no-argument instance
 * as {} and decode it back to the same class.
 */
package com.rentebex.android.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class DomainSerializersTest {
   /**
    * Calls Companion.serializer() reflectively; a type without a public static Companion field
    * makes getField throw.
    */
   private static KSerializer<Object> serializer(Class<?> type) throws Exception {
      Object companion = type.getField("Companion").get(null);
      return (KSerializer<Object>) companion.getClass().getMethod("serializer").invoke(companion);
   }

   @Test
   public void everyTypeRoundTripsThroughJson() throws Exception {
      Path root = Paths.get(SecurityDevice.class.getProtectionDomain().getCodeSource().getLocation().toURI());
      List<Path> companions;
      try (Stream<Path> files = Files.walk(root.resolve("com/rentebex/android/domain"))) {
         companions = files.filter(p -> p.toString().endsWith("$Companion.class")).collect(Collectors.toList());
      }
      // Pins the number of serializable domain types, so adding or removing one must change 51.
      assertEquals(51, companions.size());
      for (Path companion : companions) {
         // A relative path such as com/rentebex/android/domain/Foo$Companion.class becomes dotted,
         // and cutting off the suffix leaves the outer class name.
         String name = root.relativize(companion).toString().replace(File.separatorChar, '.');
         Class<?> type = Class.forName(name.substring(0, name.length() - "$Companion.class".length()));
         KSerializer<Object> serializer = serializer(type);
         // Two calls must return the identical serializer instance.
         assertSame(name, serializer(type), serializer);
         if (type.isEnum()) {
            assertEquals(SerialKind.ENUM.INSTANCE, serializer.getDescriptor().getKind());
            assertEquals(type.getEnumConstants().length, serializer.getDescriptor().getElementsCount());
            assertThrows(SerializationException.class, () -> Json.Default.decodeFromString(serializer, "\"ANY\""));
         } else {
            // Needs a public no-arg constructor; {} means no property is written, since
            // Json.Default omits values equal to their defaults.
            String json = Json.Default.encodeToString(serializer, type.getConstructor().newInstance());
            assertEquals(name, "{}", json);
            assertEquals(type, Json.Default.decodeFromString(serializer, json).getClass());
         }
      }
   }
}
