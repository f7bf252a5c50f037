// Example: plays the game's part on the stand-in host.
package example;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;
import java.util.*;
import net.mehvahdjukaar.supplementaries.common.block.tiles.BellowsBlockTile;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.rendalin.createsupplementaries.CreateSupplementaries;

public class FlaxBreadExample {
    public static void main(String[] args) throws Exception {
        FMLJavaModLoadingContext.load(CreateSupplementaries.class);
        Item bread = ForgeRegistries.ITEMS.get("createsupplementaries:flax_bread");
        ServerLevel level = new ServerLevel();
        Player player = new Player(level, new BlockPos(0, 64, 0));
        KineticBlockEntity shaft = level.place(new BlockPos(8, 64, 0), new KineticBlockEntity());
        shaft.setSpeed(32);
        BlazeBurnerBlockEntity burner = level.place(new BlockPos(0, 64, 8), new BlazeBurnerBlockEntity());
        level.place(new BlockPos(0, 64, 9), new BellowsBlockTile()).lastBlowing = true;
        List<Component> tooltip = new ArrayList<>();
        bread.m_7373_(new ItemStack(bread), level, tooltip, null);
        System.out.println(bread + " " + tooltip + "\nspeed " + shaft.getSpeed() + ", burn time " + burner.remainingBurnTime);
        ItemStack back = bread.m_5922_(new ItemStack(bread), level, player), again = new ItemStack(bread);
        System.out.println("eaten: speed " + shaft.getSpeed() + ", food " + player.food + ", iron back " + (back.m_41720_() == Items.f_42416_)
                + "\nagain: same stack " + (bread.m_5922_(again, level, player) == again) + ", " + player.message);
        for (int tick = 0; tick < 200; tick++) level.tick();
        System.out.println("200 ticks on: speed " + shaft.getSpeed() + ", burn time " + burner.remainingBurnTime);
    }
}
