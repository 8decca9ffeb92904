package ignis.irisnormalsfix;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Клиентский entrypoint мода. Сам класс только пишет лог при инициализации и
 * один раз при срабатывании фикса — рабочая логика живёт в
 * {@link ignis.irisnormalsfix.mixin.BufferBuilderPushMixin}, а включение
 * миксинов решает {@link MixinGatePlugin}.
 */
public class IrisNormalsFix implements ClientModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("VotiveIrisNormalsFix");

	/**
	 * Volatile so a set made on one thread is seen by others; the flag only ever goes from false
	 * to true.
	 */
	private static volatile boolean engaged = false;

	/**
	 * Вызывается миксином в момент, когда фикс реально сработал (dangling vanilla
	 * vertex завершён перед тем как Sodium начал писать).
	 * Логируется один раз (не на каждый вызов) — точка подтверждения «модуль
	 * ожил», а не спам.
	 */
	public static void markEngaged() {
		// Only the first call logs; every later call does nothing.
		if (!engaged) {
			engaged = true;
			LOGGER.info("[VotiveIrisNormalsFix] fix engaged: dangling vanilla vertex flushed before sodium push");
		}
	}

	@Override
	public void onInitializeClient() {
		LOGGER.info("[VotiveIrisNormalsFix] init (1.21.1, sodium push / iris extended-format vertex counter fix)");
	}
}
