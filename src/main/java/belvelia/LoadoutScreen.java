/*
 * Screen that builds one row of buttons for each saved loadout, read from LoadoutManager each time
 * method_25426 runs. A single name field supplies the text for both Save New and each row's R
 * button. Each row has the loadout's name, which applies it, plus S to recapture the current keys
 * and save, R to rename, and X to remove. Actions that change the list or a name then call
 * method_41843. Back returns to the parent screen.
 */
package belvelia;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class LoadoutScreen extends class_437 {
    private final class_437 parent;
    private class_342 nameField;

    public LoadoutScreen(class_437 parent) {
        super(class_2561.method_43470("Keybind Loadouts"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Everything is placed relative to this center: the field spans centerX-100 to centerX+50,
        // and Save New spans centerX+55 to centerX+105.
        int centerX = this.field_22789 / 2;
        
        this.nameField = new class_342(this.field_22793, centerX - 100, 40, 150, 20, class_2561.method_43470("Loadout Name"));
        this.method_37063(nameField);

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Save New"), button -> {
            String name = nameField.method_1882();
            // Only an empty string is rejected, so a name of spaces is still saved.
            if (!name.isEmpty()) {
                LoadoutManager.addLoadout(name);
                nameField.method_1852("");
                this.method_41843();
            }
        }).method_46434(centerX + 55, 40, 50, 20).method_46431());

        List<LoadoutManager.KeybindLoadout> loadouts = LoadoutManager.getLoadouts();
        // Rows start at 70 and step by 25, so the third loadout sits at y=120.
        int y = 70;
        for (LoadoutManager.KeybindLoadout loadout : loadouts) {
            // Each lambda captures its own loadout, so the buttons act on that entry whatever its
            // current position in the list.
            this.method_37063(class_4185.method_46430(class_2561.method_43470(loadout.getName()), button -> {
                LoadoutManager.applyLoadout(loadout);
            }).method_46434(centerX - 100, y, 140, 20).method_46431());

            this.method_37063(class_4185.method_46430(class_2561.method_43470("S"), button -> {
                // S overwrites this loadout's keys with the current bindings and keeps its name.
                loadout.captureCurrent();
                LoadoutManager.save();
            }).method_46434(centerX + 45, y, 20, 20).method_46431());

            this.method_37063(class_4185.method_46430(class_2561.method_43470("R"), button -> {
                // R takes the new name from the shared field above, which is not cleared after a
                // rename.
                String newName = nameField.method_1882();
                if (!newName.isEmpty()) {
                    loadout.setName(newName);
                    LoadoutManager.save();
                    this.method_41843();
                }
            }).method_46434(centerX + 70, y, 20, 20).method_46431());

            this.method_37063(class_4185.method_46430(class_2561.method_43470("X"), button -> {
                LoadoutManager.removeLoadout(loadout);
                this.method_41843();
            }).method_46434(centerX + 95, y, 20, 20).method_46431());

            y += 25;
        }

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Back"), button -> {
            this.field_22787.method_1507(parent);
        }).method_46434(centerX - 100, this.field_22790 - 30, 200, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // Draws the title centered at y=20, above the name field at y=40.
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFF);
    }
}
