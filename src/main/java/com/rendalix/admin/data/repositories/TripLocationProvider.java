/*
 * Stores trip location rows through the DAO from the application database and hands them out as
 * one JSON array per trip, removing the rows it has handed out. A static instance is shared:
 * getInstance creates one on first use, and any call to the public constructor also replaces it.
 * fetchAllActiveLocation is the read path, while insert and update write rows one at a time.
 */
package com.rendalix.admin.data.repositories;

import androidx.annotation.Nullable;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.dao.TripLocationDao;
import com.rendalix.admin.data.local.db.entities.ETripLocation;
import com.rendalix.admin.data.remote.model.TripLocationModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class TripLocationProvider implements BaseRepository<ETripLocation> {

	private static TripLocationProvider repositoryInstance;
	private TripLocationDao mTripLocationDao;

	public TripLocationProvider() {
		repositoryInstance = this;
		mTripLocationDao = BaseApplication.getInstance().getDatabase().getTripLocationDao();
	}

	public static TripLocationProvider getInstance() {
		if (repositoryInstance == null) {
			repositoryInstance = new TripLocationProvider();
		}
		return repositoryInstance;
	}

	public void batchDeleteLocation(List<ETripLocation> ETripLocations){
		mTripLocationDao.batchDeleteLocation(ETripLocations);
	}

	/* Serializes the trip's active locations and deletes them once they have been read */
	public String fetchAllActiveLocation(String tripUid){
		// "[]" is the fallback result, so a trip with no active rows yields an empty JSON array
		// and nothing is deleted.
		String json = "[]";
		Gson gson = new GsonBuilder().create();
		List<ETripLocation> eTripLocationList = mTripLocationDao.fetchAllActiveLocation(tripUid);
		List<TripLocationModel> tripLocationModels = new ArrayList<>();
		for (ETripLocation tripLocation:eTripLocationList){
			// Each row's data field holds one serialized location, which is parsed back into a
			// model so the result is one flat array of objects rather than an array of strings.
			tripLocationModels.add(new Gson().fromJson(tripLocation.getData(),TripLocationModel.class));
		}
		if(tripLocationModels.size()!=0)json = gson.toJson(tripLocationModels);
		// Rows are deleted only after serialization has produced a non-empty array; for example
		// two stored rows give a two-element array and both rows are removed, so a second call for
		// the same trip returns "[]" unless new rows arrive.
		if (json != null && !json.isEmpty() && !json.equalsIgnoreCase("[]")){
			batchDeleteLocation(eTripLocationList);
		}else {
			return "[]";
		}
		return json;
	}

	@Override
	public void insert(ETripLocation entity) {
		mTripLocationDao.insertData(entity);
	}

	@Override
	public void insertOrUpdate(ETripLocation entity) {

	}

	@Nullable
	@Override
	public List<ETripLocation> fetchAll() {
		return null;
	}

	@Nullable
	@Override
	public ETripLocation fetchById(long entityId) {
		return null;
	}

	@Nullable
	@Override
	public ETripLocation fetchByRemoteId(long entityRemoteId) {
		return null;
	}

	@Override
	public void update(ETripLocation entity) {
		mTripLocationDao.updateData(entity);
	}

	@Nullable
	@Override
	public List<ETripLocation> fetchAllActive() {
		return null;
	}

	@Override
	public void deactivate(ETripLocation entity) {

	}

	@Override
	public void remove(ETripLocation entity) {

	}
}
