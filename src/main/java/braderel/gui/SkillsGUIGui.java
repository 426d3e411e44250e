/*
 * Sets up the skills_gui container with no slots and no button message. The constructor builds the
 * ContainerType from GuiContainerModFactory and hooks a registry listener onto the mod event bus
 * that registers it under that name; on the client initElements links the type to
 * SkillsGUIGuiWindow. Each GuiContainerMod records the opening player, its world and, when given,
 * a block position read from the packet buffer.
 */
package braderel.gui;

import java.util.HashMap;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;

import braderel.BraderelModElements;

@BraderelModElements.ModElement.Tag
public class SkillsGUIGui extends BraderelModElements.ModElement {
	public static HashMap guistate = new HashMap();
	/**
	 * Null until the constructor runs; GuiContainerMod hands it to its superclass, so no container
	 * may be built earlier.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;
	public SkillsGUIGui(BraderelModElements instance) {
		super(instance, 3759);
		// Assigned before the listener is registered because registerContainer reads it.
		containerType = new ContainerType<>(new GuiContainerModFactory());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			event.getRegistry().register(SkillsGUIGui.containerType.setRegistryName("skills_gui"));
		}
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void initElements() {
		// Queued through DeferredWorkQueue.runLater rather than run inside initElements.
		DeferredWorkQueue.runLater(() -> {
			ScreenManager.func_216911_a(containerType, SkillsGUIGuiWindow::new);
		});
	}
	public static class GuiContainerModFactory implements IContainerFactory {
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	public static class GuiContainerMod extends Container {
		World world;
		PlayerEntity entity;
		int x, y, z;
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// Without extra data the coordinates stay at 0.
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}
}
