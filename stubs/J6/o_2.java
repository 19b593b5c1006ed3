package J6;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ElementMarker;

/**
 * Stand-in for kotlinx-serialization-json's JsonElementMarker under its shrunk name, handing on to
 * the library's ElementMarker; {@link #b} is isUnmarkedNull, set by the readIfAbsent reference.
 */
public final class o_2 {
   public final ElementMarker a;
   public boolean b;

   public o_2(SerialDescriptor descriptor) {
      this.a = new ElementMarker(descriptor, new app.ui.ViewModelActionHandler(2, this, o_2.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 3));
   }
}
