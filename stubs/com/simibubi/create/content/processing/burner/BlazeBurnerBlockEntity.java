// Stand-in for Create.
package com.simibubi.create.content.processing.burner;

import net.minecraft.world.level.block.entity.BlockEntity;

public class BlazeBurnerBlockEntity extends BlockEntity {
    public int remainingBurnTime;
}
