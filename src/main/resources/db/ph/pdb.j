job,job
join,joyn
journey,JUR-nee
juice,joos
jump,juhmp
just,juhst
