// Stand-in for Forge 1.12.2's EventBus: calls the static @SubscribeEvent methods of registered classes that take an
// event, by priority, skipping them once it is cancelled; a Register<T> reaches only handlers of its own T.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraftforge.event.RegistryEvent;

public class EventBus {
    private final Set<Class<?>> registered = new HashSet<>();
    private final List<Method> handlers = new ArrayList<>();

    public synchronized void register(Class<?> type) {
        if (registered.add(type)) {
            for (Method method : type.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class)) {
                    handlers.add(method);
                }
            }
            handlers.sort(Comparator.comparing(method -> method.getAnnotation(SubscribeEvent.class).priority()));
        }
    }

    /** Returns whether the event ended cancelled. */
    public boolean post(Event event) {
        for (Method method : List.copyOf(handlers)) {
            if (method.getParameterTypes()[0].isInstance(event) && (!(event instanceof RegistryEvent<?> registry)
                    || !(method.getGenericParameterTypes()[0] instanceof ParameterizedType type)
                    || type.getActualTypeArguments()[0] == registry.getGenericType())
                    && (!event.isCanceled() || method.getAnnotation(SubscribeEvent.class).receiveCanceled())) {
                try {
                    method.invoke(null, event);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e);
                }
            }
        }
        return event.isCanceled();
    }
}
