package listeners

import com.talvotra.ContusflyInitilizer
import com.talvotra.model.Message

import de.greenrobot.dao.async.AsyncOperation
import de.greenrobot.dao.async.AsyncOperationListener

/**
 * Saves a message once the lookup of its mid has finished: a new row when none exists, else an
 * update of the stored one.
 */
class MessageUpdateListener(private val message: Message) : AsyncOperationListener {

    override fun onAsyncOperationCompleted(operation: AsyncOperation) {
        val results = operation.result as List<*>
        if (results.isEmpty()) {
            ContusflyInitilizer.daoSession.messageDao.insert(message)
        } else {
            ContusflyInitilizer.daoSession.messageDao.update(message)
        }
    }
}
