// Stand-in for the Utils library's registrar: registers one instance of each @RegistryEvent class on both buses.
package ru.vizzi.Utils.eventhandler;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraftforge.common.MinecraftForge;

public class EventRegistrar {
    /** Takes the classes Forge's discovery found in the mods; the unmarked ones are passed over. */
    public static void register(Class<?>... classes) throws ReflectiveOperationException {
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(RegistryEvent.class)) {
                Object handler = type.getConstructor().newInstance();
                MinecraftForge.EVENT_BUS.register(handler);
                FMLCommonHandler.instance().bus().register(handler);
            }
        }
    }
}
