/*
 * Mixin that adds a Keybind Loadouts button to class_433 at the head of method_20543. The button
 * opens a LoadoutScreen whose parent is that screen, so Back returns to it.
 */
package belvelia.mixin.client;

import belvelia.LoadoutScreen;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_433.class)
public abstract class GameMenuScreenMixin extends class_437 {
    /**
     * This constructor exists only so the class can extend class_437 and call inherited members
     * such as method_37063.
     */
    protected GameMenuScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(at = @At("HEAD"), method = "method_20543")
    private void addLoadoutButton(CallbackInfo ci) {
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Keybind Loadouts"), button -> {
            this.field_22787.method_1507(new LoadoutScreen(this));
        }).method_46434(this.field_22789 / 2 - 100, this.field_22790 / 4 + 128, 200, 20).method_46431());
    }
}
