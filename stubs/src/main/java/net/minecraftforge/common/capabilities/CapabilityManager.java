// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.objectweb.asm.Type;

import net.minecraftforge.forgespi.language.ModFileScanData;

/** Makes one Capability per registered type and fills the @CapabilityInject fields that ask for it. */
public enum CapabilityManager {
	INSTANCE;

	private final Map<String, Capability<?>> providers = new HashMap<>();
	private final List<ModFileScanData> scanned = new ArrayList<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		String name = type.getName().intern();
		if (providers.containsKey(name))
			throw new IllegalArgumentException("Can not register a capability implementation multiple times: " + name);
		Capability<T> capability = new Capability<>(name, storage, factory);
		providers.put(name, capability);
		for (ModFileScanData data : scanned)
			for (ModFileScanData.AnnotationData annotation : data.getAnnotations())
				if (annotation.getAnnotationType().getClassName().equals(CapabilityInject.class.getName())
						&& ((Type) annotation.getAnnotationData().get("value")).getClassName().equals(type.getName()))
					inject(annotation.getClassType().getClassName(), annotation.getMemberName(), capability);
	}

	/** The capability registered for a type, or null; what a @CapabilityInject field of the host's own code receives. */
	public Capability<?> get(Class<?> type) {
		return providers.get(type.getName());
	}

	public void injectCapabilities(ModFileScanData data) {
		scanned.add(data);
	}

	private static void inject(String className, String fieldName, Capability<?> capability) {
		try {
			// Fields only in this stub; Forge also calls a static method named by the annotation.
			Field field = Class.forName(className, true, Thread.currentThread().getContextClassLoader()).getDeclaredField(fieldName);
			field.setAccessible(true);
			field.set(null, capability);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Unable to inject capability " + capability.getName() + " into " + className + "." + fieldName, e);
		}
	}
}
