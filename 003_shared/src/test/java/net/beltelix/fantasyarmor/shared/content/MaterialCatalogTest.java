package net.beltelix.fantasyarmor.shared.content;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class MaterialCatalogTest {
    @Test
    void idsFollowTheResourceInOrder() {
        assertEquals(List.of("mithril_ingot", "dragon_scale"), MaterialCatalog.IDS);
    }
}
