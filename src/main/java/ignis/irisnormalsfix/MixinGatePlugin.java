package ignis.irisnormalsfix;

import java.util.List;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;

import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

/**
 * Гейт: миксины мода применяются только если одновременно загружены sodium и iris.
 * При отсутствии любого из двух модов плагин просто не даёт им применяться,
 * а не падает на загрузке.
 */
public class MixinGatePlugin implements IMixinConfigPlugin {
	private boolean enabled;

	@Override
	public void onLoad(String mixinPackage) {
		FabricLoader loader = FabricLoader.getInstance();
		// Decided once at load, before any shouldApplyMixin call; both mod ids must be present, so
		// with either missing every mixin in this config is skipped.
		enabled = loader.isModLoaded("sodium") && loader.isModLoaded("iris");
		if (!enabled) {
			IrisNormalsFix.LOGGER.warn("[VotiveIrisNormalsFix] sodium и/или iris не загружены — фикс отключён (мод неактивен)");
		}
	}

	@Override
	public boolean shouldApplyMixin(String targetClassName, String mixinClassName) {
		return enabled;
	}

	@Override
	public String getRefMapperConfig() {
		// Null keeps the refmap named in the mixin config.
		return null;
	}

	@Override
	public void acceptTargets(Set<String> myTargets, Set<String> otherTargets) {
	}

	@Override
	public List<String> getMixins() {
		// Null adds no mixins beyond those the config lists.
		return null;
	}

	@Override
	public void preApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {
	}

	@Override
	public void postApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {
	}
}
