/*
 * Works out, on the client, how many ticks one item in a furnace's fuel slot will burn. It does
 * this by walking the item's cooking-fuel burn-time value. A burn time is either a constant or a
 * registry reference that resolves to a provider. Providers may be constants, quotients or a
 * fast-cooking conditional, and the two overloads recurse into each other with a shared depth
 * counter. An empty stack, a missing level or an item without the fuel component gives 0. Any
 * shape not handled, an empty lookup or hitting the depth limit gives -1, so callers can tell "no
 * fuel" apart from "unknown".
 */
package com.obmetra.furnaceeta;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.AbstractFurnaceMenu;
import net.minecraft.world.inventory.BlastFurnaceMenu;
import net.minecraft.world.inventory.SmokerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CookingFuel;
import net.minecraft.world.level.storage.loot.providers.number.ints.ConditionalValue;
import net.minecraft.world.level.storage.loot.providers.number.ints.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProvider;
import net.minecraft.world.level.storage.loot.providers.number.ints.Quotient;
import net.minecraft.world.level.storage.loot.providers.number.ints.ResolvableInt;

final class FuelDuration {
    private static final int UNKNOWN = -1;
    /**
     * Depth rises on every step through either overload, so a cycle of references between
     * registered providers ends in UNKNOWN instead of recursing forever.
     */
    private static final int MAX_DEPTH = 16;

    private FuelDuration() {
    }

    static int queuedBurnTicks(ItemStack fuel, AbstractFurnaceMenu menu, ClientLevel level) {
        if (fuel.isEmpty() || level == null) {
            return 0;
        }

        CookingFuel cookingFuel = fuel.get(DataComponents.COOKING_FUEL);
        if (cookingFuel == null) {
            return 0;
        }

        // Blast furnaces and smokers take the onTrue branch of a fast-cooking conditional, and
        // every other furnace menu takes onFalse.
        boolean fast = menu instanceof BlastFurnaceMenu || menu instanceof SmokerMenu;
        return resolve(cookingFuel.burnTime(), level, fast, 0);
    }

    private static int resolve(ResolvableInt value, ClientLevel level, boolean fast, int depth) {
        if (depth >= MAX_DEPTH) {
            return UNKNOWN;
        }

        if (value instanceof ResolvableInt.Constant constant) {
            return constant.value();
        }

        if (value instanceof ResolvableInt.Reference reference) {
            // An absent registry or an empty result from getValue leaves the Optional empty, which
            // falls through to UNKNOWN.
            return level.registryAccess()
                    .lookup(Registries.CONTEXT_INT_PROVIDER)
                    .map(registry -> registry.getValue(reference.key()))
                    .map(provider -> resolve(provider, level, fast, depth + 1))
                    .orElse(UNKNOWN);
        }

        return UNKNOWN;
    }

    private static int resolve(ContextIntProvider provider, ClientLevel level, boolean fast, int depth) {
        if (depth >= MAX_DEPTH) {
            return UNKNOWN;
        }

        if (provider instanceof ConstantValue constant) {
            return constant.value();
        }

        if (provider instanceof Quotient quotient) {
            int numerator = resolve(quotient.left().value(), level, fast, depth + 1);
            int denominator = resolve(quotient.right().value(), level, fast, depth + 1);
            // A negative numerator (including a nested UNKNOWN) or a denominator of zero or less
            // gives UNKNOWN, so division by zero cannot happen. Otherwise the division truncates:
            // 300 / 2 = 150, and 301 / 2 is also 150.
            return numerator < 0 || denominator <= 0 ? UNKNOWN : numerator / denominator;
        }

        if (provider instanceof ConditionalValue conditional) {
            // Only the fast-cooking condition is understood; any other condition yields an unknown duration.
            boolean fastCookingCondition = conditional.condition().unwrapKey()
                    .map(key -> key.identifier().toString().equals("minecraft:block/fast_cooking"))
                    .orElse(false);
            if (!fastCookingCondition) {
                return UNKNOWN;
            }

            // The chosen branch is a holder, so its value is unwrapped before recursing one level
            // deeper.
            return resolve((fast ? conditional.onTrue() : conditional.onFalse()).value(), level, fast, depth + 1);
        }

        return UNKNOWN;
    }
}
