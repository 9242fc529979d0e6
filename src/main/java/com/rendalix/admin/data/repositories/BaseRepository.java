package com.rendalix.admin.data.repositories;

import androidx.annotation.Nullable;

import com.rendalix.admin.data.local.db.entities.TableEntity;

import java.util.List;

/**
 * Base repository for {@link TableEntity} implementors
 *
 * @param <E> Table entity type {@link TableEntity}
 */
public interface BaseRepository<E extends TableEntity> {

  void deactivate(E entity);

  /**
   * The fetch methods may return null instead of an empty list, so callers must check.
   */
  @Nullable
  List<E> fetchAll();

  @Nullable
  List<E> fetchAllActive();

  @Nullable
  E fetchById(long id);

  @Nullable
  E fetchByRemoteId(long id);

  void insert(E entity);

  void insertOrUpdate(E entity);

  void remove(E entity);

  void update(E entity);
}
