// Stand-in for LaunchWrapper doing Fabric Loader's part: loads the mods, then the game through Mixin.
package net.minecraft.launchwrapper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public class Launch {
	public static LaunchClassLoader classLoader;
	public static Map<String, Object> blackboard = new HashMap<>();

	// The arguments are the ids of the other mods loaded beside this one.
	public static void main(String[] args) throws Exception {
		launch(args);
	}

	private static void launch(String[] args) throws Exception {
		classLoader = new LaunchClassLoader();
		MixinBootstrap.init();
		FabricLoader.getInstance().mods.addAll(List.of(args));
		for (URL url : Collections.list(classLoader.getResources("fabric.mod.json"))) {
			JsonObject mod = new JsonParser().parse(new InputStreamReader(url.openStream())).getAsJsonObject();
			FabricLoader.getInstance().mods.add(mod.get("id").getAsString());
			for (JsonElement config : mod.getAsJsonArray("mixins")) {
				Mixins.addConfiguration(config.getAsString());
			}
			for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
				((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
			}
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		MixinEnvironment.getCurrentEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		// Real LaunchWrapper asks the primary tweaker for the main class and passes it the
		// remaining arguments; this stub always starts net.minecraft.client.main.Main with the mod
		// ids.
		classLoader.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
	}
}
