/*
 * Defines a playback service's cross-process contract and the Binder code that carries it. A
 * caller gets an instance from Stub.asInterface: the service object itself when it lives in the
 * same process, otherwise a Proxy around the IBinder. Each Proxy method writes the interface token
 * and its arguments into a Parcel, sends a synchronous transaction tagged with a TRANSACTION_
 * code, then reads an exception header and the result. Stub.onTransact switches on the same code,
 * reads the arguments in the order they were written, calls the service method and writes the
 * reply, so both ends must agree on codes, order and encoding.
 */
package net.sourceforge.tordatia.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import net.sourceforge.tordatia.player.AbstractMediaPlayer;

/**
 * Every method declares RemoteException because a call through Proxy crosses a process boundary
 * and can fail in transport. Stub is abstract and leaves these methods unimplemented, so a service
 * supplies them by subclassing Stub, and callers reach them either directly or through a Proxy.
 */
public interface IMediaPlaybackService extends IInterface {
	
	/**
	 * The path travels as a single Parcel string; a null path is written with a null marker and
	 * arrives as null on the service side.
	 */
	public void openFile(String path) throws RemoteException;
	
	/**
	 * The id array is written before the position and read back in that order; a null array is
	 * sent as a length of -1 and arrives as null.
	 */
	public void open(long [] list, int position) throws RemoteException;
	
	/**
	 * Same wire layout as open: the long array first, then the int action, which is passed through
	 * unchanged and interpreted only by the service method.
	 */
	public void enqueue(long [] list, int action) throws RemoteException;

	/**
	 * Takes a boolean while getShuffleMode returns an int; on the wire this flag travels as 1 or
	 * 0, and the stub accepts any non-zero int as true.
	 */
	public void setShuffleMode(boolean shuffle) throws RemoteException;
	
	public int getShuffleMode() throws RemoteException;
	
	public boolean isPrepared() throws RemoteException;
	
	public void stop() throws RemoteException;

	public void pause() throws RemoteException;

	public void play() throws RemoteException;

	public void prev() throws RemoteException;
	
	public void next() throws RemoteException;
	
	/**
	 * Boolean results such as this one cross the process boundary as an int, 1 for true and 0 for
	 * false, and the proxy treats any non-zero value as true.
	 */
	public boolean isPlaying() throws RemoteException;
	
	public int getQueuePosition() throws RemoteException;
	
	public int getQueueSize() throws RemoteException;
	
	/**
	 * The whole queue comes back as one long array in a single reply, so its size is bounded by
	 * the Binder transaction buffer; a null array travels as length -1.
	 */
	public long [] getQueue() throws RemoteException;

	/**
	 * from is written and read before to; the stub gets that order from Java's left-to-right
	 * evaluation of the two readInt calls in one argument list.
	 */
	public void moveItem(int from, int to) throws RemoteException;

	public void removeItem(int index) throws RemoteException;

	/**
	 * Both bounds are sent as ints, first before last, and the int returned is whatever count the
	 * service method reports, passed back unchanged.
	 */
	public int removeTracks(int first, int last) throws RemoteException;

    public String getServerName() throws RemoteException;

	public String getPath() throws RemoteException;
	
	public String getTitle() throws RemoteException;
	
	public String getTrackName() throws RemoteException;

    public String getAlbumName() throws RemoteException;

    public String getAlbumTitle() throws RemoteException;
	
	public String getArtistName() throws RemoteException;
	
	public String getAlbumArtPath() throws RemoteException;

	public String getFileName() throws RemoteException;

    public boolean hasNext() throws RemoteException;
	
	public boolean hasPrevious() throws RemoteException;
	
	public boolean isRepeating() throws RemoteException;

    /**
     * The requested position goes out as a long and the service's returned long comes back
     * unchanged; no clamping or comparison with the request happens in this file.
     */
    public long seek(long pos) throws RemoteException;

    public long getPosition() throws RemoteException;

	public long getBufferedPosition() throws RemoteException;

    /**
     * The only method in this contract whose result is sent as a double, so both ends use
     * writeDouble and readDouble for it.
     */
    public double getProgressRatio() throws RemoteException;

    public long getDuration() throws RemoteException;

    public long getTotalBytes() throws RemoteException;
	
	public boolean isPreparing() throws RemoteException;
	
	public boolean isBuffering() throws RemoteException;
	
	public boolean isSeekable() throws RemoteException;
	
	public boolean isPaused() throws RemoteException;
	
	public boolean isLooping() throws RemoteException;
	
	public boolean isStopped() throws RemoteException;
	
	public String getGenre() throws RemoteException;
	
	public void setVolume(int volume) throws RemoteException;

	public int getVolume() throws RemoteException;

    public String getMimeType() throws RemoteException;

    public String getEncoding() throws RemoteException;

    /**
     * The only method returning a Parcelable: the reply holds a 1 or 0 presence flag and, after a
     * 1, the player's parceled fields, so null is a valid result across processes.
     */
    public AbstractMediaPlayer getPlayer() throws RemoteException;

    public long getFileSize() throws RemoteException;

    public void setPlaybackMode(int mode) throws RemoteException;

    public int getBufferPercent() throws RemoteException;

    /**
     * Looks up by a long id and answers with an int; the value returned for an id that is not in
     * the queue is decided by the service method, not by this code.
     */
    public int indexOfMediaId(long songId) throws RemoteException;
	
	public void setRepeatMode(int repeatmode) throws RemoteException;

	public void startRecording() throws RemoteException;

	public void stopRecording() throws RemoteException;

	public boolean isRecording() throws RemoteException;
	
	/**
	 * Service-side base class: Binder hands each incoming call to onTransact, which decodes it
	 * into a call on this object's interface methods. The static asInterface also lives here, so
	 * both ends reach DESCRIPTOR and the transaction constants through one class.
	 */
	public abstract static class Stub extends Binder implements IMediaPlaybackService {
        /**
         * Written as the interface token by every Proxy call, checked by enforceInterface in each
         * dispatched case and returned for INTERFACE_TRANSACTION; if the two ends disagree on it,
         * every call is rejected.
         */
        private static final java.lang.String DESCRIPTOR = "net.sourceforge.tordatia.service.IMediaPlaybackService";

        /** Construct the stub and attach it to the interface. */
        public Stub()
        {
            // Registers this object under DESCRIPTOR so that queryLocalInterface on this binder
            // returns it, which is what lets asInterface skip the proxy when caller and service
            // share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IMediaPlaybackService interface,
         * generating a proxy if needed.
         */
        public static IMediaPlaybackService asInterface(IBinder obj)
        {
            // A null binder yields null rather than a proxy, so callers must check the result
            // before use.
            if ((obj == null)) {
                return null;
            }
            // Returns the object attached in the Stub constructor when the binder is local to this
            // process; for a binder from another process it returns null.
            IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof test rejects a local object attached under the same descriptor that
            // does not implement this interface; such an object falls through to the proxy path.
            if (((iface != null) && (iface instanceof IMediaPlaybackService))) {
                return ((IMediaPlaybackService) iface);
            }
            // A new Proxy is built on each call for a remote binder; it keeps only the IBinder
            // reference, so repeated calls give distinct wrappers over the same remote object.
            return new IMediaPlaybackService.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder()
        {
            // The stub is itself the Binder, so handing asBinder() to the framework exposes this
            // object's onTransact to other processes.
            return this;
        }

        /**
         * Runs on a Binder thread for each incoming call. Every handled case keeps one order:
         * check the token, read arguments in the proxy's write order, call the method, write a
         * zero exception header, then write the result. The proxy reads in exactly this sequence,
         * so reordering any step misaligns the reply.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {

        	// Set just before each return; true tells Binder the code was recognised and the reply
        	// is valid, while the default branch takes its value from the superclass.
        	boolean returnValue = false;
        	
            switch (code) {
                // Answers the framework's descriptor query; that request carries no interface
                // token, so enforceInterface is not called in this case.
                case INTERFACE_TRANSACTION: {
                	reply.writeString(DESCRIPTOR);
                	returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_openFile: {
                    // Consumes the token written by writeInterfaceToken and throws
                    // SecurityException when it differs from DESCRIPTOR, before any argument is
                    // read or any service method runs.
                    data.enforceInterface(DESCRIPTOR);
                    this.openFile(data.readString());
                    // Writes the zero exception header that Proxy.readException expects; if
                    // openFile throws first, this line is skipped and the exception propagates out
                    // of onTransact to the Binder framework.
                    reply.writeNoException();
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_enqueue: {
                    data.enforceInterface(DESCRIPTOR);
                    // The array must be read before the int because the proxy wrote it first;
                    // reading the int first would take the array's length prefix as the action.
                    long[] list = data.createLongArray();
                    this.enqueue(list, data.readInt());
                    reply.writeNoException();
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_setShuffleMode: {
                    data.enforceInterface(DESCRIPTOR);
                    // The proxy sends 1 or 0; here any non-zero int is accepted as true, so a
                    // value such as 2 also enables shuffle.
                    boolean flag = false;
                    if (data.readInt() != 0) {
                        flag = true;
                    }
                    this.setShuffleMode(flag);
                    reply.writeNoException();
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_getQueuePosition: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getQueuePosition();
                    reply.writeNoException();
                    // The result is written after the exception header; for void methods the reply
                    // ends at the header.
                    reply.writeInt(_result);
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_isPlaying: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isPlaying();
                    reply.writeNoException();
                    // Sent as an int, 1 for true and 0 for false, matching the proxy's 0 !=
                    // readInt() decoding.
                    reply.writeInt(((_result) ? (1) : (0)));
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_isPrepared: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isPrepared();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_stop: {
                    data.enforceInterface(DESCRIPTOR);
                    this.stop();
                    reply.writeNoException();
                    returnValue = true;
                    return returnValue;
                }
                // Takes no arguments and returns nothing, so the incoming parcel holds only the
                // token and the reply holds only the exception header.
                case TRANSACTION_startRecording: {
                    data.enforceInterface(DESCRIPTOR);
                    this.startRecording();
                    reply.writeNoException();
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_stopRecording: {
                    data.enforceInterface(DESCRIPTOR);
                    this.stopRecording();
                    reply.writeNoException();
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_pause: {
                    data.enforceInterface(DESCRIPTOR);
                    this.pause();
                    reply.writeNoException();
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_play: {
                    data.enforceInterface(DESCRIPTOR);
                    this.play();
                    reply.writeNoException();
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_prev: {
                    data.enforceInterface(DESCRIPTOR);
                    this.prev();
                    reply.writeNoException();
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_next: {
                    data.enforceInterface(DESCRIPTOR);
                    this.next();
                    reply.writeNoException();
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_getPosition: {
                    data.enforceInterface(DESCRIPTOR);
                    long _result = this.getPosition();
                    reply.writeNoException();
                    reply.writeLong(_result);
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_getBufferedPosition: {
                    data.enforceInterface(DESCRIPTOR);
                    long _result = this.getBufferedPosition();
                    reply.writeNoException();
                    reply.writeLong(_result);
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_getProgressRatio: {
                    data.enforceInterface(DESCRIPTOR);
                    double _result = this.getProgressRatio();
                    reply.writeNoException();
                    // getProgressRatio is the one result written as a double; the proxy reads it
                    // with readDouble so the eight bytes are decoded as the same value.
                    reply.writeDouble(_result);
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_getDuration: {
                    data.enforceInterface(DESCRIPTOR);
                    long _result = this.getDuration();
                    reply.writeNoException();
                    reply.writeLong(_result);
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_getTotalBytes: {
                    data.enforceInterface(DESCRIPTOR);
                    long _result = this.getTotalBytes();
                    reply.writeNoException();
                    reply.writeLong(_result);
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_seek: {
                    data.enforceInterface(DESCRIPTOR);
                    // The argument is read inline from the parcel, and the service's return value,
                    // not the requested position, is what is sent back.
                    long _result = this.seek(data.readLong());
                    reply.writeNoException();
                    reply.writeLong(_result);
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_getShuffleMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getShuffleMode();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_getTrackName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getTrackName();
                    reply.writeNoException();
                    // A null string from the service is written with a null marker and read back
                    // as null by the proxy, so string getters can return null to remote callers.
                    reply.writeString(_result);
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_getAlbumName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getAlbumName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_getArtistName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getArtistName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_getAlbumArtPath: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getAlbumArtPath();
                    reply.writeNoException();
                    reply.writeString(_result);
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_getAlbumTitle: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getAlbumTitle();
                    reply.writeNoException();
                    reply.writeString(_result);
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_getFileName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getFileName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_open: {
                    data.enforceInterface(DESCRIPTOR);
                    long[] list = data.createLongArray();
                    // Same order as enqueue: the array is read first, then the position int that
                    // follows it.
                    this.open(list, data.readInt());
                    reply.writeNoException();
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_getQueue: {
                    data.enforceInterface(DESCRIPTOR);
                    long[] _result = this.getQueue();
                    reply.writeNoException();
                    // writeLongArray writes a length prefix before the elements, so an empty queue
                    // sends length 0 and a null queue sends -1, which createLongArray turns back
                    // into null.
                    reply.writeLongArray(_result);
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_moveItem: {
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the first readInt is from and the
                    // second is to, matching the proxy's write order.
                    this.moveItem(data.readInt(), data.readInt());
                    reply.writeNoException();
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_removeItem: {
                    data.enforceInterface(DESCRIPTOR);
                    this.removeItem(data.readInt());
                    reply.writeNoException();
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_getGenre: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getGenre();
                    reply.writeNoException();
                    reply.writeString(_result);
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_getPath: {
                    data.enforceInterface(DESCRIPTOR);
                    String _path = this.getPath();
                    reply.writeNoException();
                    reply.writeString(_path);
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_getTitle: {
                    data.enforceInterface(DESCRIPTOR);
                    String _title = this.getTitle();
                    reply.writeNoException();
                    reply.writeString(_title);
                    returnValue = true;
                    return returnValue;
                }
                // Sizes and positions use long on the wire, so values beyond the int range pass
                // through intact.
                case TRANSACTION_getFileSize: {
                    data.enforceInterface(DESCRIPTOR);
                    long _size = this.getFileSize();
                    reply.writeNoException();
                    reply.writeLong(_size);
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_setPlaybackMode: {
                    data.enforceInterface(DESCRIPTOR);
                    this.setPlaybackMode(data.readInt());
                    reply.writeNoException();
                    returnValue = true;
                    return returnValue;
                }
                // Sent as a plain int; this code does not check that it lies within 0 to 100.
                case TRANSACTION_getBufferPercent: {
                    data.enforceInterface(DESCRIPTOR);
                    int _percent = this.getBufferPercent();
                    reply.writeNoException();
                    reply.writeInt(_percent);
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_removeTracks: {
                    data.enforceInterface(DESCRIPTOR);
                    // first is read before last, in the proxy's write order, and the int returned
                    // by removeTracks is echoed to the caller.
                    int _removed = this.removeTracks(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_removed);
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_indexOfMediaId: {
                    data.enforceInterface(DESCRIPTOR);
                    // The id is read as a long to match the eight-byte writeLong in the proxy, and
                    // the int answer is written back after the header.
                    int _track = this.indexOfMediaId(data.readLong());
                    reply.writeNoException();
                    reply.writeInt(_track);
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_setRepeatMode: {
                    data.enforceInterface(DESCRIPTOR);
                    this.setRepeatMode(data.readInt());
                    reply.writeNoException();
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_getQueueSize: {
                    data.enforceInterface(DESCRIPTOR);
                    int _size = this.getQueueSize();
                    reply.writeNoException();
                    reply.writeInt(_size);
                    returnValue = true;
                    return returnValue;
                }
                // The volume int is passed to the service method unchanged; no range is enforced
                // here.
                case TRANSACTION_setVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    this.setVolume(data.readInt());
                    reply.writeNoException();
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_getVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    int _volume = this.getVolume();
                    reply.writeNoException();
                    reply.writeInt(_volume);
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_getPlayer: {
                    data.enforceInterface(DESCRIPTOR);
					// The player may be null, so a presence flag is written ahead of it.
					AbstractMediaPlayer _player = this.getPlayer();
                    reply.writeNoException();
                    // Flag 1 means the parceled player follows; flag 0 ends the reply, and the
                    // proxy then returns null without reading further.
                    if (_player != null) {
                        reply.writeInt(1);
						// PARCELABLE_WRITE_RETURN_VALUE tells writeToParcel that the object is
						// being written as the return value of a call.
						_player.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
	                } else {
	                    reply.writeInt(0);
	                }
	                returnValue = true;
	                return returnValue;
                }
                case TRANSACTION_isRepeating: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _repeating = this.isRepeating();
                    reply.writeNoException();
                    reply.writeInt(((_repeating) ? (1) : (0)));
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_isLooping: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _looping = this.isLooping();
                    reply.writeNoException();
                    reply.writeInt(((_looping) ? (1) : (0)));
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_isStopped: {
                	data.enforceInterface(DESCRIPTOR);
                    boolean _stopped = this.isStopped();
                    reply.writeNoException();
                    reply.writeInt(((_stopped) ? (1) : (0)));
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_isPreparing: {
                	data.enforceInterface(DESCRIPTOR);
                    boolean _preparing = this.isPreparing();
                    reply.writeNoException();
                    reply.writeInt(((_preparing) ? (1) : (0)));
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_isSeekable: {
                	data.enforceInterface(DESCRIPTOR);
                    boolean _seekable = this.isSeekable();
                    reply.writeNoException();
                    reply.writeInt(((_seekable) ? (1) : (0)));
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_isBuffering: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _buffering = this.isBuffering();
                    reply.writeNoException();
                    reply.writeInt(((_buffering) ? (1) : (0)));
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_hasNext: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _hasNext = this.hasNext();
                    reply.writeNoException();
                    reply.writeInt(((_hasNext) ? (1) : (0)));
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_hasPrevious: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _hasPrevious = this.hasPrevious();
                    reply.writeNoException();
                    reply.writeInt(((_hasPrevious) ? (1) : (0)));
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_isPaused: {
                	data.enforceInterface(DESCRIPTOR);
                    boolean _paused = this.isPaused();
                    reply.writeNoException();
                    reply.writeInt(((_paused) ? (1) : (0)));
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_isRecording: {
                	data.enforceInterface(DESCRIPTOR);
                    boolean _recording = this.isRecording();
                    reply.writeNoException();
                    reply.writeInt(((_recording) ? (1) : (0)));
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_getMimeType: {
                	data.enforceInterface(DESCRIPTOR);
                    String _mimeType = this.getMimeType();
                    reply.writeNoException();
                    reply.writeString(_mimeType);
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_getEncoding: {
                	data.enforceInterface(DESCRIPTOR);
                    String _encoding = this.getEncoding();
                    reply.writeNoException();
                    reply.writeString(_encoding);
                    returnValue = true;
                    return returnValue;
                }
                case TRANSACTION_getServerName: {
                	data.enforceInterface(DESCRIPTOR);
                    String _serverName = this.getServerName();
                    reply.writeNoException();
                    reply.writeString(_serverName);
                    returnValue = true;
                    return returnValue;
                }
                default: {
                    // Unrecognised codes go to Binder.onTransact, which handles the framework's
                    // own codes and returns false for anything else, telling the caller the
                    // transaction was not handled.
                    returnValue = super.onTransact(code, data, reply, flags);
                    return returnValue;
                }
            }
        }

		/**
		 * Client-side implementation used for a binder in another process: each method marshals
		 * its call into a Parcel and blocks in transact until the service's reply arrives, then
		 * unmarshals the result in the stub's write order.
		 */
		private static class Proxy implements IMediaPlaybackService {
			
			/**
			 * The remote service's binder; the only state a proxy holds, set once in the
			 * constructor.
			 */
			private IBinder remote;

			/**
			 * Stores the binder without checking it; asInterface never passes null here because it
			 * returns early on a null binder.
			 */
			Proxy(IBinder remote) {
				this.remote = remote;
			}

			/**
			 * Returns the wrapped binder rather than this proxy, so the framework sees the same
			 * remote reference that asInterface was given.
			 */
			public IBinder asBinder() {
				return remote;
			}

			public void openFile(String path) throws RemoteException {
				// Both parcels come from the Parcel pool and go back through recycle in the
				// finally block, so they are released even when transact or readException throws.
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					// Must come first: enforceInterface on the service side reads this token
					// before any argument.
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(path);
					// Flags 0 makes this a synchronous call: the thread blocks until the service
					// writes its reply, and a dead service process surfaces here as a
					// RemoteException.
					remote.transact(TRANSACTION_openFile, _data, _reply, 0);
					// Reads the exception header written by the stub; a zero header lets the
					// method return normally, and a recorded exception is rethrown in this thread.
					_reply.readException();
				} finally {
					// After recycle neither parcel may be touched, so the getters copy their
					// result into a local inside the try and return it after the finally.
					_reply.recycle();
					_data.recycle();
				}
			}

			public void enqueue(long[] list, int action) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeLongArray(list);
					_data.writeInt(action);
					remote.transact(TRANSACTION_enqueue, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public void setShuffleMode(boolean shuffle) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// Encoded as 1 or 0 to match the stub's readInt() != 0 check.
					_data.writeInt(shuffle ? 1 : 0);
					remote.transact(Stub.TRANSACTION_setShuffleMode, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public int getShuffleMode() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(Stub.TRANSACTION_getShuffleMode, _data, _reply,
									0);
					_reply.readException();
					// The int is read after readException, mirroring the stub's
					// writeNoException-then-writeInt order.
					result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return result;
			}
			
			public boolean isPrepared() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				// A boxed Boolean that is unboxed on return; its false start value is never
				// returned, because an exception in the try skips the return.
				Boolean _result = false;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(Stub.TRANSACTION_isPrepared, _data, _reply, 0);
					_reply.readException();
					// Any non-zero int decodes as true, matching the stub's 1 or 0 encoding.
					_result = (0 != _reply.readInt());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public void stop() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_stop, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public void startRecording() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_startRecording, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public void stopRecording() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_stopRecording, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public void pause() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_pause, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public void play() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_play, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public void prev() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_prev, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public void next() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_next, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public boolean isPlaying() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_isPlaying, _data, _reply, 0);
					_reply.readException();
					_result = 0 != _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int getQueuePosition() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_getQueuePosition, _data, _reply,
							0);
					_reply.readException();
					result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return result;
			}
			
			public int getQueueSize() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(Stub.TRANSACTION_getQueueSize, _data, _reply, 0);
					_reply.readException();
					result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return result;
			}
			
			/**
			 * Returns the service's queue as a long array decoded from one reply; the result may
			 * be null or empty.
			 */
			public long[] getQueue() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				long[] result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(Stub.TRANSACTION_getQueue, _data, _reply, 0);
					_reply.readException();
					// createLongArray reads the length prefix before the elements and returns null
					// for a length of -1, so a null queue on the service side reaches the caller
					// as null.
					result = _reply.createLongArray();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return result;
			}

			public void moveItem(int from, int to) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// from is written before to, the order in which onTransact reads them.
					_data.writeInt(from);
					_data.writeInt(to);
					remote.transact(TRANSACTION_moveItem, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public void removeItem(int index) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(index);
					remote.transact(TRANSACTION_removeItem, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public int removeTracks(int first, int last) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int removed;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// first before last; swapping these writes would swap the bounds the service
					// receives.
					_data.writeInt(first);
					_data.writeInt(last);
					remote.transact(TRANSACTION_removeTracks, _data, _reply, 0);
					_reply.readException();
					removed = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return removed;
			}
			
			public String getServerName() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				String _serverName;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(Stub.TRANSACTION_getServerName, _data, _reply, 0);
					_reply.readException();
					_serverName = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _serverName;
			}
			
			public String getPath() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				String _path;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(Stub.TRANSACTION_getPath, _data, _reply, 0);
					_reply.readException();
					_path = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _path;
			}
			
			public String getTitle() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				String _title;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(Stub.TRANSACTION_getTitle, _data, _reply, 0);
					_reply.readException();
					_title = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _title;
			}
			
			public String getTrackName() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				String _trackName;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(Stub.TRANSACTION_getTrackName, _data, _reply, 0);
					_reply.readException();
					_trackName = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _trackName;
			}

            public String getAlbumName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _albumName;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getAlbumName, _data, _reply, 0);
                    _reply.readException();
                    _albumName = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _albumName;
            }

            public String getAlbumTitle() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _albumTitle;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getAlbumTitle, _data, _reply, 0);
                    _reply.readException();
                    _albumTitle = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _albumTitle;
            }
			
			public String getArtistName() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				String _artistName;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(Stub.TRANSACTION_getArtistName, _data, _reply, 0);
					_reply.readException();
					_artistName = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _artistName;
			}
			
			public String getAlbumArtPath() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				String _albumArtPath;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(Stub.TRANSACTION_getAlbumArtPath, _data, _reply, 0);
					_reply.readException();
					_albumArtPath = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _albumArtPath;
			}

			public String getFileName() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				String _fileName;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(Stub.TRANSACTION_getFileName, _data, _reply, 0);
					_reply.readException();
					_fileName = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _fileName;
			}
			
			public boolean hasNext() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_hasNext, _data, _reply, 0);
					_reply.readException();
					_result = 0 != _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			public boolean hasPrevious() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_hasPrevious, _data, _reply, 0);
					_reply.readException();
					_result = 0 != _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

            public void setRepeatMode(int repeatmode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(repeatmode);
                    remote.transact(TRANSACTION_setRepeatMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isRepeating() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_isRepeating, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public long seek(long pos) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written as a long so that the stub's readLong consumes exactly this value.
                    _data.writeLong(pos);
                    remote.transact(TRANSACTION_seek, _data, _reply, 0);
                    _reply.readException();
                    // The long read here is the service's result for the seek; nothing in this
                    // method compares it with pos.
                    _result = _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

			public long getPosition() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				long _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_getPosition, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readLong();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			public long getBufferedPosition() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				long bufferedPosition;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(Stub.TRANSACTION_getBufferedPosition, _data, _reply, 0);
					_reply.readException();
					bufferedPosition = _reply.readLong();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return bufferedPosition;
			}
			
			public double getProgressRatio() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				double progressRatio;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(Stub.TRANSACTION_getProgressRatio, _data, _reply, 0);
					_reply.readException();
					// readDouble pairs with the stub's writeDouble; the ratio is passed through
					// without scaling.
					progressRatio = _reply.readDouble();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return progressRatio;
			}

			public long getDuration() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				long duration;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(Stub.TRANSACTION_getDuration, _data, _reply, 0);
					_reply.readException();
					duration = _reply.readLong();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return duration;
			}
			
			public long getTotalBytes() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				long bytes;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(Stub.TRANSACTION_getTotalBytes, _data, _reply, 0);
					_reply.readException();
					bytes = _reply.readLong();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return bytes;
			}
			
			public boolean isPreparing() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				Boolean _result = false;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(Stub.TRANSACTION_isPreparing, _data, _reply, 0);
					_reply.readException();
					_result = (0 != _reply.readInt());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			public boolean isSeekable() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				Boolean _result = false;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(Stub.TRANSACTION_isSeekable, _data, _reply, 0);
					_reply.readException();
					_result = (0 != _reply.readInt());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			public boolean isBuffering() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				Boolean _result = false;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(Stub.TRANSACTION_isBuffering, _data, _reply, 0);
					_reply.readException();
					_result = (0 != _reply.readInt());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			public boolean isPaused() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				Boolean _result = false;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(Stub.TRANSACTION_isPaused, _data, _reply, 0);
					_reply.readException();
					_result = (0 != _reply.readInt());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public boolean isRecording() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				Boolean _result = false;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(Stub.TRANSACTION_isRecording, _data, _reply, 0);
					_reply.readException();
					_result = (0 != _reply.readInt());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			public boolean isLooping() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				Boolean _result = false;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(Stub.TRANSACTION_isLooping, _data, _reply, 0);
					_reply.readException();
					_result = (0 != _reply.readInt());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			public boolean isStopped() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				Boolean _result = false;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(Stub.TRANSACTION_isStopped, _data, _reply, 0);
					_reply.readException();
					_result = (0 != _reply.readInt());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			public String getMimeType() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				String _mimeType;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(Stub.TRANSACTION_getMimeType, _data, _reply, 0);
					_reply.readException();
					_mimeType = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _mimeType;
			}
			
			public String getEncoding() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				String _encoding;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(Stub.TRANSACTION_getEncoding, _data, _reply, 0);
					_reply.readException();
					_encoding = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _encoding;
			}
			
			public String getGenre() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				String genre;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(Stub.TRANSACTION_getGenre, _data, _reply, 0);
					_reply.readException();
					genre = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return genre;
			}
			
			public void setVolume(int volume) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(volume);
					remote.transact(Stub.TRANSACTION_setVolume, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public int getVolume() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(Stub.TRANSACTION_getVolume, _data, _reply, 0);
					_reply.readException();
					result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return result;
			}

			/**
			 * Unlike the other getters, the reply holds a presence flag before the value, so this
			 * method reads it and builds an object only when the flag is set.
			 */
			public AbstractMediaPlayer getPlayer() throws RemoteException {
        		Parcel _data = Parcel.obtain();
        		Parcel _reply = Parcel.obtain();
				AbstractMediaPlayer _result = null;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
						remote.transact(Stub.TRANSACTION_getPlayer, _data, _reply, 0);
					_reply.readException();
						// A zero flag means the service returned null, and nothing more is read
						// from the reply.
						if (0 != _reply.readInt()) {
							// The player is rebuilt from the reply by AbstractMediaPlayer.CREATOR,
							// which must read fields in the order writeToParcel wrote them on the
							// service side.
							_result = AbstractMediaPlayer.CREATOR.createFromParcel(_reply);
	            		} else {
	            			_result = null;
	            		}
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

            public long getFileSize() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long fileSize;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getFileSize, _data, _reply, 0);
                    _reply.readException();
                    fileSize = _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return fileSize;
            }

            public void setPlaybackMode(int playbackMode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playbackMode);
                    remote.transact(TRANSACTION_setPlaybackMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

			public void open(long [] array, int position) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// The array goes first, then the position, matching the stub's
					// createLongArray-then-readInt sequence.
					_data.writeLongArray(array);
					_data.writeInt(position);
					remote.transact(TRANSACTION_open, _data, _reply, 0);
					_reply.readException();			
				} finally {
					_reply.recycle();
					_data.recycle();
				}				
			}

            public int getBufferPercent() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int bufferPercent;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getBufferPercent, _data, _reply, 0);
                    _reply.readException();
                    bufferPercent = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return bufferPercent;
            }

            public int indexOfMediaId(long mediaId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int index;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // mediaId goes as a long to match the stub's readLong; the reply carries an
                    // int index.
                    _data.writeLong(mediaId);
                    remote.transact(TRANSACTION_indexOfMediaId, _data, _reply, 0);
                    _reply.readException();
                    index = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return index;
            }
		}
		
	    // Method numbers for interface functions.
	    static final int
		TRANSACTION_openFile                   = IBinder.FIRST_CALL_TRANSACTION;
	    /**
	     * enqueue and the following codes step up by one from openFile's FIRST_CALL_TRANSACTION;
	     * the offsets are independent of the order of cases in onTransact and of the interface
	     * declarations, so only uniqueness matters, and a repeated value would be a duplicate case
	     * label that does not compile.
	     */
	    static final int
		TRANSACTION_enqueue                    = IBinder.FIRST_CALL_TRANSACTION + 1;
	    static final int
		TRANSACTION_setShuffleMode             = IBinder.FIRST_CALL_TRANSACTION + 2;
	    static final int
	    TRANSACTION_getQueuePosition           = IBinder.FIRST_CALL_TRANSACTION + 3;
	    static final int
	    TRANSACTION_isPlaying                  = IBinder.FIRST_CALL_TRANSACTION + 4;
	    static final int
	    TRANSACTION_isPrepared                 = IBinder.FIRST_CALL_TRANSACTION + 5;
	    static final int
	    TRANSACTION_stop                       = IBinder.FIRST_CALL_TRANSACTION + 6;
	    static final int
	    TRANSACTION_pause                      = IBinder.FIRST_CALL_TRANSACTION + 7;
	    static final int
	    TRANSACTION_play                       = IBinder.FIRST_CALL_TRANSACTION + 8;
	    static final int
	    TRANSACTION_prev                       = IBinder.FIRST_CALL_TRANSACTION + 9;
	    static final int
	    TRANSACTION_next                       = IBinder.FIRST_CALL_TRANSACTION + 10;
	    static final int
	    TRANSACTION_getPosition                = IBinder.FIRST_CALL_TRANSACTION + 11;
	    static final int
	    TRANSACTION_getBufferedPosition        = IBinder.FIRST_CALL_TRANSACTION + 12;
	    static final int
	    TRANSACTION_seek                       = IBinder.FIRST_CALL_TRANSACTION + 13;
	    static final int
	    TRANSACTION_getShuffleMode             = IBinder.FIRST_CALL_TRANSACTION + 14;
	    static final int
	    TRANSACTION_getTrackName               = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int
        TRANSACTION_getAlbumName               = IBinder.FIRST_CALL_TRANSACTION + 16;
	    static final int
	    TRANSACTION_getArtistName              = IBinder.FIRST_CALL_TRANSACTION + 17;
	    static final int
	    TRANSACTION_getAlbumArtPath            = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int
        TRANSACTION_getAlbumTitle              = IBinder.FIRST_CALL_TRANSACTION + 19;
	    static final int
        TRANSACTION_getFileName                = IBinder.FIRST_CALL_TRANSACTION + 20;
	    static final int
        TRANSACTION_open                       = IBinder.FIRST_CALL_TRANSACTION + 21;
	    static final int
	    TRANSACTION_getQueue                   = IBinder.FIRST_CALL_TRANSACTION + 22;
	    static final int
        TRANSACTION_moveItem                   = IBinder.FIRST_CALL_TRANSACTION + 23;
	    static final int
        TRANSACTION_removeItem                 = IBinder.FIRST_CALL_TRANSACTION + 24;
	    static final int
	    TRANSACTION_getGenre                   = IBinder.FIRST_CALL_TRANSACTION + 25;
	    static final int
	    TRANSACTION_getPath                    = IBinder.FIRST_CALL_TRANSACTION + 26;
	    static final int
	    TRANSACTION_getTitle                   = IBinder.FIRST_CALL_TRANSACTION + 27;
	    static final int
	    TRANSACTION_getFileSize                = IBinder.FIRST_CALL_TRANSACTION + 28;
	    static final int
        TRANSACTION_setPlaybackMode            = IBinder.FIRST_CALL_TRANSACTION + 29;
	    static final int
        TRANSACTION_getBufferPercent           = IBinder.FIRST_CALL_TRANSACTION + 30;
	    static final int
        TRANSACTION_removeTracks               = IBinder.FIRST_CALL_TRANSACTION + 31;
	    static final int
        TRANSACTION_indexOfMediaId             = IBinder.FIRST_CALL_TRANSACTION + 32;
	    static final int
        TRANSACTION_setRepeatMode              = IBinder.FIRST_CALL_TRANSACTION + 33;
	    static final int
	    TRANSACTION_getQueueSize               = IBinder.FIRST_CALL_TRANSACTION + 34;
	    static final int
	    TRANSACTION_setVolume                  = IBinder.FIRST_CALL_TRANSACTION + 35;
	    static final int
	    TRANSACTION_getVolume                  = IBinder.FIRST_CALL_TRANSACTION + 36;
	    /**
	     * The only code whose reply carries a Parcelable after a presence flag.
	     */
	    static final int
	    TRANSACTION_getPlayer                  = IBinder.FIRST_CALL_TRANSACTION + 37;
	    static final int
	    TRANSACTION_isRepeating                = IBinder.FIRST_CALL_TRANSACTION + 38;
	    static final int
	    TRANSACTION_isLooping                  = IBinder.FIRST_CALL_TRANSACTION + 39;
	    static final int
	    TRANSACTION_getDuration                = IBinder.FIRST_CALL_TRANSACTION + 40;
	    static final int
	    TRANSACTION_getProgressRatio           = IBinder.FIRST_CALL_TRANSACTION + 41;
	    static final int
	    TRANSACTION_getTotalBytes              = IBinder.FIRST_CALL_TRANSACTION + 42;
	    static final int
	    TRANSACTION_isStopped                  = IBinder.FIRST_CALL_TRANSACTION + 43;
	    static final int
	    TRANSACTION_isPreparing                = IBinder.FIRST_CALL_TRANSACTION + 44;
	    static final int
	    TRANSACTION_isSeekable                 = IBinder.FIRST_CALL_TRANSACTION + 45;
	    static final int
	    TRANSACTION_isBuffering                = IBinder.FIRST_CALL_TRANSACTION + 46;
	    static final int
	    TRANSACTION_hasNext                    = IBinder.FIRST_CALL_TRANSACTION + 47;
	    static final int
	    TRANSACTION_hasPrevious                = IBinder.FIRST_CALL_TRANSACTION + 48;
	    static final int
	    TRANSACTION_getMimeType                = IBinder.FIRST_CALL_TRANSACTION + 49;
	    static final int
	    TRANSACTION_getEncoding                = IBinder.FIRST_CALL_TRANSACTION + 50;
	    static final int
	    TRANSACTION_isPaused                   = IBinder.FIRST_CALL_TRANSACTION + 51;
	    static final int
	    TRANSACTION_getServerName              = IBinder.FIRST_CALL_TRANSACTION + 52;
	    static final int
	    TRANSACTION_startRecording             = IBinder.FIRST_CALL_TRANSACTION + 53;
	    static final int
	    TRANSACTION_stopRecording              = IBinder.FIRST_CALL_TRANSACTION + 54;
	    /**
	     * The highest offset in use is 55, so a new method takes FIRST_CALL_TRANSACTION + 56 and
	     * needs both a matching case in onTransact and a Proxy method that sends the same code.
	     */
	    static final int
	    TRANSACTION_isRecording                = IBinder.FIRST_CALL_TRANSACTION + 55;
	    	
	}
}
