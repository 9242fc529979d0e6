/*
 * Starts and ends one trip at a time, keeping the current trip uid, running distance and previous
 * coordinates in shared preferences and the trip row in the database. startTrip must run before
 * endTrip, because endTrip finds its trip only through the "currentTripUid" preference that
 * startTrip writes. Both log an event first and return the row read back from the DAO, so callers
 * get what was stored. The employee id comes from UserProvider and is 0 when no user is stored.
 */
package com.rendalix.admin.data.repositories;

import androidx.annotation.Nullable;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.dao.TripDao;
import com.rendalix.admin.data.local.db.entities.ETrip;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.utils.CryptoUtils;
import com.rendalix.admin.utils.DateUtils;

import java.util.List;

public class TripProvider implements BaseRepository<ETrip> {

	private static TripProvider repositoryInstance;
	private TripDao mTripDao;

	public TripProvider() {
		repositoryInstance = this;
		mTripDao = BaseApplication.getInstance().getDatabase().getTripDao();
	}

	public static TripProvider getInstance() {
		if (repositoryInstance == null) {
			repositoryInstance = new TripProvider();
		}
		return repositoryInstance;
	}

	public void batchDeleteLocation(List<ETrip> ETrips){
		mTripDao.batchDeleteLocation(ETrips);
	}

	public ETrip endTrip(){
		EventLoggingRepository.getInstance().logTripEndEvent();
		// With no trip started the key is absent, so "" is passed as the uid to both the update
		// and the lookup below.
		String tUID = SharedPrefs.getInstance().getString("currentTripUid","");
		mTripDao.endTrip(tUID, DateUtils.getCurrentDateTime(),
				UserProvider.getInstance().getEmployeeServerId(),
				"END",
				Double.parseDouble(SharedPrefs.getInstance().getString("tripDistance","0")));
		return getTripByUid(tUID);
	}

	public ETrip getTripByUid(String tripUId){
		return mTripDao.getTripByUid(tripUId);
	}

	public ETrip startTrip(){
		// Distance and previous coordinates are reset to "0" so values from the last trip do not
		// carry into this one.
		SharedPrefs.getInstance().addString("tripDistance","0");
		SharedPrefs.getInstance().addString("preLat","0");
		SharedPrefs.getInstance().addString("preLng","0");
		EventLoggingRepository.getInstance().logTripStartEvent();
		String tUid = CryptoUtils.generateRandomId();
		// The new uid overwrites any earlier current trip and is the one endTrip will later close.
		SharedPrefs.getInstance().addString("currentTripUid",tUid);
		ETrip trip = new ETrip();
		trip.setTripUid(tUid);
		trip.setStartTime(DateUtils.getCurrentDateTime());
		// Start time and actual start time come from two separate clock reads, so they can differ
		// slightly.
		trip.setActualStartTime(DateUtils.getCurrentDateTime());
		trip.setTripActivityStatus("INPROGRESS");
		trip.setActive(true);
		trip.setEmployeeId(UserProvider.getInstance().getEmployeeServerId());
		trip.setCreatedBy(UserProvider.getInstance().getEmployeeServerId());
		mTripDao.insertData(trip);
		return getTripByUid(tUid);
	}

	public long updateEndTrip(String uid, boolean isSynced){
		// Passes the sync flag for the trip to the DAO and returns its long result unchanged.
		return mTripDao.updateEndTrip(uid, isSynced);
	}

	@Override
	public void insert(ETrip entity) {
		mTripDao.insertData(entity);
	}

	@Override
	public void insertOrUpdate(ETrip entity) {

	}

	@Nullable
	@Override
	public List<ETrip> fetchAll() {
		return null;
	}

	@Nullable
	@Override
	public ETrip fetchById(long entityId) {
		return null;
	}

	@Nullable
	@Override
	public ETrip fetchByRemoteId(long entityRemoteId) {
		return null;
	}

	@Override
	public void update(ETrip entity) {
		mTripDao.updateData(entity);
	}

	@Nullable
	@Override
	public List<ETrip> fetchAllActive() {
		return null;
	}

	@Override
	public void deactivate(ETrip entity) {

	}

	@Override
	public void remove(ETrip entity) {

	}
}
