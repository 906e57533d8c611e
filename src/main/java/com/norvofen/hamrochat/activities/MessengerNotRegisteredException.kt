package com.norvofen.hamrochat.activities

/** Thrown where the messenger is asked for the user's chats before the user signed in to chat. */
class MessengerNotRegisteredException : Exception("messenger not registered")
