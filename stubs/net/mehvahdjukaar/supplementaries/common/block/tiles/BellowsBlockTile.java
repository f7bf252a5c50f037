// Stand-in for Supplementaries.
package net.mehvahdjukaar.supplementaries.common.block.tiles;

import net.minecraft.world.level.block.entity.BlockEntity;

public class BellowsBlockTile extends BlockEntity {
    public boolean lastBlowing;
}
