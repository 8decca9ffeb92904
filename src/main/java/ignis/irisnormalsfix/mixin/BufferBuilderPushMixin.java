package ignis.irisnormalsfix.mixin;

import ignis.irisnormalsfix.IrisNormalsFix;

import net.minecraft.class_287;
import net.minecraft.class_293;

import org.spongepowered.asm.mixin.Dynamic;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Инжект в начало добавленного Sodium метода {@code push(...)}: если в буфере
 * остался незавершённый vanilla-vertex для одного из двух режимов отрисовки,
 * он завершается до того, как Sodium начнёт писать свои вершины.
 *
 * @Dynamic — метод {@code push} добавляется Sodium и не виден на стадии компиляции,
 * поэтому {@code remap = false} и {@code require = 0}: если метод не найден, фикс
 * просто молча не применится, а не сломает запуск.
 */
@Mixin(value = class_287.class, priority = 1100)
public abstract class BufferBuilderPushMixin {
	@Shadow
	private int field_1554;

	@Shadow
	@Final
	private class_293.class_5596 field_52073;

	@Shadow
	protected abstract void method_60806();

	/**
	 * Runs at the head of push, before any of its own code, and reads none of its arguments.
	 */
	@Inject(
		method = "push",
		at = @At("HEAD"),
		remap = false,
		require = 0
	)
	@Dynamic("push(MemoryStack, long, int, VertexFormat) добавляется миксином Sodium (VertexBufferWriter)")
	private void votive$flushDanglingVertexBeforePush(CallbackInfo ci) {
		// Acts only when field_1554 is above zero and field_52073 is one of these two constants;
		// otherwise push runs unchanged.
		if (this.field_1554 > 0
				&& (this.field_52073 == class_293.class_5596.field_27382
					|| this.field_52073 == class_293.class_5596.field_27379)) {
			// Must run before push writes anything; the log call follows it.
			this.method_60806();
			IrisNormalsFix.markEngaged();
		}
	}
}
