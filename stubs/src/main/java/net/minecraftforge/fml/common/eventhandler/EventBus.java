// Stand-in for Forge 1.12.2: registered classes' static handlers, registry events matched by type.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.event.RegistryEvent;

public class EventBus {
    private final Set<Class<?>> targets = new LinkedHashSet<>();

    /**
     * Takes only a Class, whose public static handlers are called; Forge also accepts an instance.
     */
    public void register(Object target) { targets.add((Class<?>) target); }

    public void post(Event event) throws ReflectiveOperationException {
        for(Class<?> target : targets) for(Method m : target.getMethods()) {
            Type param = m.getGenericParameterTypes().length == 1 ? m.getGenericParameterTypes()[0] : null;
            if(param == null || !m.isAnnotationPresent(SubscribeEvent.class) || !m.getParameterTypes()[0].isInstance(event)) continue;
            if(event instanceof RegistryEvent.Register && ((ParameterizedType) param).getActualTypeArguments()[0] != ((RegistryEvent.Register<?>) event).type) continue;
            m.invoke(null, event);
        }
    }
}
