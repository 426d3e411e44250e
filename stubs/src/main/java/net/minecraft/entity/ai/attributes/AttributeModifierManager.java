// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

/** One entity's attribute instances, made from its type's attribute map. */
public class AttributeModifierManager {
	private final Map<Attribute, ModifiableAttributeInstance> attributes = new HashMap<>();

	public AttributeModifierManager(AttributeModifierMap supplier) {
		if (supplier != null)
			supplier.baseValues().forEach((attribute, value) -> {
				ModifiableAttributeInstance instance = new ModifiableAttributeInstance(attribute);
				instance.func_111128_a(value);
				attributes.put(attribute, instance);
			});
	}

	public ModifiableAttributeInstance func_233779_a_(Attribute attribute) {
		return attributes.get(attribute);
	}

	public boolean func_233790_b_(Attribute attribute) {
		return attributes.containsKey(attribute);
	}

	public double func_233795_c_(Attribute attribute) {
		ModifiableAttributeInstance instance = attributes.get(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute);
		return instance.func_111126_e();
	}
}
