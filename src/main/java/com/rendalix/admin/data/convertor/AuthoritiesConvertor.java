/*
 * Copies authority records between the local Authorities entity and the remote WeAuthorities model
 * without touching the database; only the ids, the active flag and the authority value are
 * carried.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.data.local.db.entities.Authorities;
import com.rendalix.admin.data.remote.model.WeAuthorities;
import com.rendalix.admin.utils.ElementRecord;

import org.jetbrains.annotations.NotNull;

public class AuthoritiesConvertor extends AbstractEntityConvertor<Authorities, WeAuthorities> {

    @NotNull
    @Override
    public Authorities convertToLocal(@NotNull WeAuthorities webEntity) {
        // The server id becomes the local remote id, while the local row id is left unset.
        Authorities auth = new Authorities();
        auth.setRemoteId(webEntity.getServerId());
        auth.setActive(webEntity.getActive());
        auth.setAuthority(webEntity.getAuthority());
        return auth;
    }

    @NotNull
    @Override
    public WeAuthorities convertToWe(@NotNull Authorities localEntity) {
        WeAuthorities weAuth = new WeAuthorities();
        weAuth.setClientId(localEntity.getId());
        weAuth.setServerId(localEntity.getRemoteId());
        weAuth.setActive(localEntity.getActive());
        weAuth.setAuthority(localEntity.getAuthority());
        return weAuth;
    }

    @NotNull
    @Override
    public WeAuthorities convertToLightWeightWe(@NotNull Authorities localEntity) {
        return null;
    }

    /**
     * Does nothing, so a queued authority keeps the caller's type and carries no local database
     * id.
     */
    @Override
    public void updateElementWithEntity(@NotNull ElementRecord syncDataElement, @NotNull Authorities localEntity) {

    }

}
