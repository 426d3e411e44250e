// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;

/** A server world's scheduled ticks: each runs once the world's game time reaches it, in the order they fall due. */
public class ServerTickList<T> implements ITickList<T> {
	private final ServerWorld level;
	private final BiConsumer<BlockPos, T> ticker;
	private final Map<List<Object>, Long> scheduled = new LinkedHashMap<>();

	public ServerTickList(ServerWorld level, BiConsumer<BlockPos, T> ticker) {
		this.level = level;
		this.ticker = ticker;
	}

	@Override
	public boolean func_205359_a(BlockPos pos, T item) {
		return scheduled.containsKey(List.of(pos.func_185334_h(), item));
	}

	@Override
	public void func_205360_a(BlockPos pos, T item, int delay) {
		scheduled.putIfAbsent(List.of(pos.func_185334_h(), item), level.func_82737_E() + delay);
	}

	/** Runs the ticks that are due. */
	@SuppressWarnings("unchecked")
	public void func_205365_a() {
		long now = level.func_82737_E();
		List<Map.Entry<List<Object>, Long>> due = new ArrayList<>();
		for (Iterator<Map.Entry<List<Object>, Long>> it = scheduled.entrySet().iterator(); it.hasNext();) {
			Map.Entry<List<Object>, Long> entry = it.next();
			if (entry.getValue() <= now) {
				due.add(entry);
				it.remove();
			}
		}
		// Equal times keep scheduling order; Minecraft also orders by priority and runs at most
		// 65536 per tick.
		due.sort((a, b) -> Long.compare(a.getValue(), b.getValue()));
		for (Map.Entry<List<Object>, Long> entry : due)
			ticker.accept((BlockPos) entry.getKey().get(0), (T) Objects.requireNonNull(entry.getKey().get(1)));
	}
}
