package syteRio

import com.inmobi.media.U2
import com.inmobi.media.a2
import com.inmobi.media.bn
import com.inmobi.media.db
import com.inmobi.media.hd
import com.inmobi.media.k3
import com.inmobi.media.la
import com.inmobi.media.y2

import kotlinx.serialization.descriptors.SerialDescriptor

import deferred.DeferredValue
import descriptorfactory.DescriptorFactory
import descriptors.ContextDescriptor
import descriptors.ObjectKind
import descriptors.OpenKind
import polymorphic.PolymorphicTypeSerializer
import serializers.ValuesSerializer

class LazyValueAction(val captured: Any, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Every branch casts captured to the type its helper expects. A mismatch throws
        // ClassCastException.
        return when (index) {
            0 ->  a2.e(captured as a2)
            1 -> bn.a(captured as bn)
            2 -> db.a(captured as db)
            3 -> hd.a(captured as hd)
            4 -> k3.b(captured as U2)
            5 -> la.d(captured as la)
            6-> y2.a(captured as y2)
            7-> DeferredValue.resolve(captured as DeferredValue)
            8 -> {
                val serializer = captured as ValuesSerializer
                // DescriptorAction index 9 copies the serializer's annotations onto the
                // kotlin.Unit descriptor.
                DescriptorFactory.buildSerialDescriptor("kotlin.Unit", ObjectKind.INSTANCE, emptyArray<SerialDescriptor>(),
                    DescriptorAction(serializer, 9))
            }
            else -> {
                val serializer = captured as PolymorphicTypeSerializer
                // DescriptorAction has no index 15, so its final branch runs and adds the type and
                // value elements.
                val descriptor = DescriptorFactory.buildSerialDescriptor("kotlinx.serialization.Polymorphic",
                    OpenKind.INSTANCE, emptyArray<SerialDescriptor>(), DescriptorAction(serializer, 15))
                // The descriptor is wrapped together with the serializer's base class.
                ContextDescriptor(descriptor, serializer.baseClass)
            }
        }
    }
}
