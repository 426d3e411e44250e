// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Delivers posted events to the listeners whose parameter type (and generic type, for generic events) matches. */
public class EventBus implements IEventBus {
	private final List<Listener> listeners = new ArrayList<>();

	private interface Listener {
		void accept(Event event);
	}

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class;
		Class<?> clazz = statics ? (Class<?>) target : target.getClass();
		for (Method method : clazz.getMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != statics)
				continue;
			if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take one Event");
			method.setAccessible(true);
			Class<?> eventType = method.getParameterTypes()[0];
			Class<?> genericFilter = genericArgument(method.getGenericParameterTypes()[0]);
			Object instance = statics ? null : target;
			listeners.add(event -> {
				if (!eventType.isInstance(event))
					return;
				if (genericFilter != null && event instanceof GenericEvent && rawClass(((GenericEvent<?>) event).getGenericType()) != genericFilter)
					return;
				try {
					method.invoke(instance, event);
				} catch (InvocationTargetException e) {
					throw rethrow(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			});
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> consumer) {
		// Forge reads the event type from the consumer's generic signature, but this stub calls
		// the consumer for every event and drops those its cast refuses.
		listeners.add(event -> {
			try {
				consumer.accept((T) event);
			} catch (ClassCastException e) {
				// the listener takes another event type: the cast in its bridge method refused this one
				String message = e.getMessage();
				if (message == null || !message.startsWith("class " + event.getClass().getName() + " cannot be cast"))
					throw e;
			}
		});
	}

	@Override
	public boolean post(Event event) {
		// Listeners run in the order they were added, even after the event is canceled, whereas
		// Forge orders them by priority and by default skips canceled events.
		for (Listener listener : new ArrayList<>(listeners))
			listener.accept(event);
		return event.isCanceled();
	}

	private static Class<?> genericArgument(Type parameter) {
		if (parameter instanceof ParameterizedType) {
			Type[] args = ((ParameterizedType) parameter).getActualTypeArguments();
			if (args.length == 1 && !(args[0] instanceof WildcardType))
				return rawClass(args[0]);
		}
		return null;
	}

	private static Class<?> rawClass(Type type) {
		if (type instanceof Class)
			return (Class<?>) type;
		if (type instanceof ParameterizedType)
			return rawClass(((ParameterizedType) type).getRawType());
		return null;
	}

	private static RuntimeException rethrow(Throwable t) {
		if (t instanceof RuntimeException)
			return (RuntimeException) t;
		if (t instanceof Error)
			throw (Error) t;
		return new RuntimeException(t);
	}
}
