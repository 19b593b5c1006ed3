/*
 * Singleton serializers for the fieldless domain types. Each is a FieldlessSerializer named by the
 * class's fully qualified JVM name, and each builds instances through the type's no-argument
 * constructor. The one enum, SecurityEventType, instead gets an EnumNameSerializer held in a Lazy,
 * so its descriptor is built only on first use.
 */
package L4

// The serializers of the domain types in com.rentebex.android.domain.

import com.rentebex.android.domain.*
import kotlinx.serialization.KSerializer

object SecurityDeviceSerializer : FieldlessSerializer<SecurityDevice>(SecurityDevice::class.java.name, ::SecurityDevice)
object SecurityEventSerializer : FieldlessSerializer<SecurityEvent>(SecurityEvent::class.java.name, ::SecurityEvent)
object SecurityEventPageSerializer : FieldlessSerializer<SecurityEventPage>(SecurityEventPage::class.java.name, ::SecurityEventPage)
object SecurityEventTypeSerializer {
    @JvmField
    val serializerLazy: Lazy<KSerializer<SecurityEventType>> = lazy { EnumNameSerializer(SecurityEventType::class.java.name, SecurityEventType.values()) }
}
object SecuritySessionSerializer : FieldlessSerializer<SecuritySession>(SecuritySession::class.java.name, ::SecuritySession)
object SettingsPatchSerializer : FieldlessSerializer<SettingsPatch>(SettingsPatch::class.java.name, ::SettingsPatch)
object UserSettingsSerializer : FieldlessSerializer<UserSettings>(UserSettings::class.java.name, ::UserSettings)
