/*
 * Checks that the gate plugin declines the push mixin on class_287 when only sodium is loaded;
 * mods is cleared first because the loader is a shared singleton.
 */
package ignis.irisnormalsfix;

import static org.junit.Assert.assertFalse;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.Test;

public class MixinGatePluginTest {
	@Test
	public void staysOffWithoutIris() {
		FabricLoader.getInstance().mods.clear();
		FabricLoader.getInstance().mods.add("sodium");
		MixinGatePlugin plugin = new MixinGatePlugin();
		plugin.onLoad("ignis.irisnormalsfix.mixin");
		assertFalse(plugin.shouldApplyMixin("net.minecraft.class_287", "ignis.irisnormalsfix.mixin.BufferBuilderPushMixin"));
	}
}
