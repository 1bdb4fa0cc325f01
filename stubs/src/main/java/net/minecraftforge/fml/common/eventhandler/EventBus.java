// Stand-in for Forge 1.12.2.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.*;

import net.minecraftforge.event.RegistryEvent;

public class EventBus {
    private final Set<Class<?>> registered = new HashSet<>();
    private final List<Method> handlers = new ArrayList<>();

    public void register(Class<?> type) {
        for (Method method : registered.add(type) ? type.getMethods() : new Method[0]) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                handlers.add(method);
            }
        }
        handlers.sort(Comparator.comparing(method -> method.getAnnotation(SubscribeEvent.class).priority()));
    }

    /** Returns whether the event ended cancelled. */
    public boolean post(Event event) {
        for (Method method : List.copyOf(handlers)) {
            boolean takes = method.getParameterTypes()[0].isInstance(event) && (!(event instanceof RegistryEvent<?> registry)
                    || ((ParameterizedType) method.getGenericParameterTypes()[0]).getActualTypeArguments()[0] == registry.getGenericType());
            // A cancelled event skips every later handler; Forge still delivers it to handlers
            // marked receiveCanceled.
            if (takes && !event.isCanceled()) {
                try {
                    method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return event.isCanceled();
    }
}
