// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
// Rendering is the host engine's own work: this stand-in accepts the calls and draws nothing.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
